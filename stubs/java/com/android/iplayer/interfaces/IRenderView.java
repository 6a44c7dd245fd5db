// Stands in for iplayer's IRenderView (nothing is rendered here).
package com.android.iplayer.interfaces;

public interface IRenderView {
}
