package com.telmeno.core.coin;

import unnamed.StringDecoder;

public interface IUserConstants {
    interface NetPath {
        String GET_COIN = StringDecoder.decode("");
        String GET_COIN_NEW = StringDecoder.decode("");
        String ADD_COIN_NEW = StringDecoder.decode("");
        String SUBTRACT_COIN = StringDecoder.decode("");
    }
}
