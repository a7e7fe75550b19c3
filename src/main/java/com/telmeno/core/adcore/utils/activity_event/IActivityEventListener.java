package com.telmeno.core.adcore.utils.activity_event;

public interface IActivityEventListener {

    void onClose();
}
