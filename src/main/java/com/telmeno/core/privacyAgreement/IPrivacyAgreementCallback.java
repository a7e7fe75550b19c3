package com.telmeno.core.privacyAgreement;

/**
 * Outcome of the privacy check (SceneAdSdk.checkPrivacyAgreement): doAfterAgreed once the user has agreed (now
 * or in an earlier run); callbackAction reports the dialog's steps: 0 shown, 1 agreed, 2 refused.
 */
public interface IPrivacyAgreementCallback {

    void doAfterAgreed();

    void callbackAction(int action);
}
