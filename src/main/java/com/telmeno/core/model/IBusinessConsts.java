package com.telmeno.core.model;

import unnamed.StringDecoder;

public interface IBusinessConsts {

    public static final String KEY_BACK_ROUTE = StringDecoder.decode("");
}
