package com.telmeno.core.csjcore.bidding.entry;

import java.util.List;

/**
 * Asks the bidding service to bid for CSJ ad slots with the token the CSJ SDK gave.
 */
public class S2SRequest {
    /** The CSJ SDK's bidding token. */
    public String sdkToken;
    /** The slots bid for, each "product-position-ad code". */
    public List<String> adsLots;
}
