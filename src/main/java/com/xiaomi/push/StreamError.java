/*
 * Holds a message string and renders it as "stream:error (message)"; a null message is printed as
 * the text null.
 */
package com.xiaomi.push;

public class StreamError {
    private String mes;

    public StreamError(String str) {
        this.mes = str;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("stream:error (");
        stringBuilder.append(this.mes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
