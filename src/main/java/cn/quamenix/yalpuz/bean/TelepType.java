/*
 * Package-private, non-final static ints: IZDAWATIMIZ starts at zero, TEPILDI at 1 and TEPILMIDI
 * at -1.
 */
package cn.quamenix.yalpuz.bean;

public class TelepType {

    static int IZDAWATIMIZ;
    static int TEPILDI = 1;
    static int TEPILMIDI = -1;
}
