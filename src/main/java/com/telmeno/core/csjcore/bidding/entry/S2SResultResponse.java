package com.telmeno.core.csjcore.bidding.entry;

import java.util.List;

/**
 * The bidding service's answer for a CSJ slot: the ad markup to load, its price, and the URLs to
 * call when the bid wins or loses; statusCode and desc say why there is none.
 */
public class S2SResultResponse {
    public String adm;
    /**
     * The price is held as text, so comparing two prices needs a numeric parse first.
     */
    public String price;
    public List<String> winNoticeUrl;
    public List<String> lossNoticeUrl;
    public String statusCode;
    public String desc;
}
