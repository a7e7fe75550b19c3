package com.telmeno.core.bidding.entry;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class S2SResultResponse {

    public static class Seatbid {
        @JSONField(name = "bid")
        public List<Bid> bid;

        public static class Bid {


            @JSONField(name = "price")
            public String price;
            @JSONField(name = "nurl")
            public String nurl;
            @JSONField(name = "lurl")
            public String lurl;
        }
    }

    @JSONField(name = "seatbid")
    public List<Seatbid> seatbid;

    @JSONField(name = "token")
    public String s2sToken;

    @JSONField(name = "nbr")
    public String nbr;

}
