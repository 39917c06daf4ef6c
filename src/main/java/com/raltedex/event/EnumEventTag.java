/*
 * Senders pass ordinal(), so reordering constants changes the numbers receivers compare.
 */
package com.raltedex.event;

/**
 * 事件标识，发送时用ordinal()
 */
public enum EnumEventTag
{
	SCAN_SUCCESS
}
