/*
 * An empty class that declares no fields and no methods.
 */
package com.telmeno.core.adcore.ad.intercept;

public class AdHealthManager {
}
