/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: a location the app may hand over (the app hands none). */
package com.vivo.mobilead.model;

public class VLocation {
}
