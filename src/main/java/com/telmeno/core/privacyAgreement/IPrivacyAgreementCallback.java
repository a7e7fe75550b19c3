package com.telmeno.core.privacyAgreement;

/**
 * Told when the user has agreed to the privacy agreement, and of each action on its dialog
 * (0 shown, 1 agreed, 2 refused).
 */
public interface IPrivacyAgreementCallback {
    void doAfterAgreed();

    void callbackAction(int action);
}
