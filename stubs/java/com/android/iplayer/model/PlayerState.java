// Stands in for iplayer's PlayerState.
package com.android.iplayer.model;

public enum PlayerState {
    STATE_RESET, STATE_PREPARE, STATE_START, STATE_PLAY, STATE_PAUSE, STATE_COMPLETION, STATE_STOP, STATE_DESTROY
}
