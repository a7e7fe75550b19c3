package com.telmeno.core.adcore.global;

public interface IConfigAddress {
}
