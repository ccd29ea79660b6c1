/*
 * Predicate that accepts a packet by returning true for it.
 */
package com.xiaomi.push;

public interface PacketFilter {
    boolean accept(Packet packet);
}
