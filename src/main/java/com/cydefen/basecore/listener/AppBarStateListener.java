package com.cydefen.basecore.listener;

/**
 * The name RedPacketDetailActivity uses for AppBarStateChangeListener.
 */
public abstract class AppBarStateListener extends AppBarStateChangeListener {
}
