package com.telmeno.core.adcore.core.listeners;

/**
 * Told when the user revokes consent to the privacy policy.
 */
public interface IPrivacyPolicyListener {
    /**
     * Carries no detail about the revocation; the call itself is the signal.
     */
    void revoked();
}
