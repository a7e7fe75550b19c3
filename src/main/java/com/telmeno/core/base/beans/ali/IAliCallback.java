/*
 * Receives an Ali login's end: a result on success, a message on failure.
 */
package com.telmeno.core.base.beans.ali;

public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String msg);
}
