/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: the answer
   to a request, either a result or a failure code and message. */
package com.xmiles.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T result);

    void onFailure(String code, String message);
}
