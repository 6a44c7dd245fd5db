// Stands in for the GDT ad SDK's NativeUnifiedAD (only declared by the app).
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
}
