package com.telmeno.core.adcore.global;

import unnamed.StringDecoder;

public interface IMiniGameContas {
    interface SourceType{
        String BAO_QU = StringDecoder.decode("");
    }
}
