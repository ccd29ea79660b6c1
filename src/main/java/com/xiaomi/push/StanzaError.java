/*
 * Holds an XMPP stanza error (code, type, reason, condition name, text and extensions) and
 * converts it to and from an Android Bundle and into an XML error element. The Bundle constructor
 * reads the same ext_* keys that toBundle writes, so a Bundle from toBundle rebuilds the same
 * scalar fields. ErrorCondition supplies the condition name, whose string becomes the child
 * element name in toXml and the prefix in toString.
 */
package com.xiaomi.push;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StanzaError {
    private int code;
    private String type;
    private String reason;
    private String text;
    private List<ErrorExtension> extensions;
    /**
     * Condition name as text, set from an ErrorCondition or passed in directly; null leaves out
     * its element in toXml and its prefix in toString.
     */
    private String condition ;

    /**
     * Stores every argument as given, the list included, without copying; the third string is the
     * condition and the fourth the text.
     */
    public StanzaError(int i, String str, String str2, String str3, String str4, List<ErrorExtension> list) {
        this.code = i;
        this.type = str;
        this.reason = str2;
        this.condition = str3;
        this.text = str4;
        this.extensions = list;
    }

    /**
     * Leaves code at 0 and type and reason null; errorCondition must be non-null, since
     * setCondition calls toString on it.
     */
    public StanzaError(ErrorCondition errorCondition) {
        this.extensions = null;
        setCondition(errorCondition);
        this.text = null;
    }

    public StanzaError(Bundle bundle) {
        this.extensions = null;
        // Bundle.getInt returns 0 when the key is missing, so an absent code reads as 0.
        this.code = bundle.getInt("ext_err_code");
        if (bundle.containsKey("ext_err_type")) {
            this.type = bundle.getString("ext_err_type");
        }
        this.condition = bundle.getString("ext_err_cond");
        this.reason = bundle.getString("ext_err_reason");
        this.text = bundle.getString("ext_err_msg");
        // Each element is cast to Bundle and converted by ErrorExtension.fromBundle; entries for
        // which it returns null are dropped, and a missing array leaves extensions null.
        Parcelable[] parcelableArray = bundle.getParcelableArray("ext_exts");
        if (parcelableArray != null) {
            this.extensions = new ArrayList<>(parcelableArray.length);
            for (Parcelable parcelable : parcelableArray) {
                ErrorExtension extension = ErrorExtension.fromBundle((Bundle) parcelable);
                if (extension != null) {
                    this.extensions.add(extension);
                }
            }
        }
    }

    private void setCondition(ErrorCondition errorCondition) {
        this.condition = errorCondition.toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.type;
        if (str != null) {
            bundle.putString("ext_err_type", str);
        }
        bundle.putInt("ext_err_code", this.code);
        str = this.reason;
        if (str != null) {
            bundle.putString("ext_err_reason", str);
        }
        str = this.condition;
        if (str != null) {
            bundle.putString("ext_err_cond", str);
        }
        str = this.text;
        if (str != null) {
            bundle.putString("ext_err_msg", str);
        }
        List<ErrorExtension> list = this.extensions;
        if (list != null) {
            // The array is sized to the list, but a null extension bundle is skipped without
            // advancing i, so with three extensions and one null result the array ends with one
            // null slot.
            Bundle[] bundles = new Bundle[list.size()];
            int i = 0;
            for (ErrorExtension extension : this.extensions) {
                Bundle extensionBundle = extension.toBundle();
                if (extensionBundle != null) {
                    bundles[i] = extensionBundle;
                    i++;
                }
            }
            bundle.putParcelableArray("ext_exts", bundles);
        }
        return bundle;
    }

    /**
     * Example: code 400, type modify, condition bad-request and no reason or text give <error
     * code="400" type="modify"><bad-request xmlns="urn:ietf:params:xml:ns:xmpp-stanzas"/></error>,
     * with field values appended as they are.
     */
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<error code=\"");
        sb.append(this.code);
        sb.append("\"");
        if (this.type != null) {
            sb.append(" type=\"");
            sb.append(this.type);
            sb.append("\"");
        }
        if (this.reason != null) {
            sb.append(" reason=\"");
            sb.append(this.reason);
            sb.append("\"");
        }
        sb.append(">");
        if (this.condition != null) {
            sb.append("<");
            sb.append(this.condition);
            sb.append(" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\"/>");
        }
        if (this.text != null) {
            sb.append("<text xml:lang=\"en\" xmlns=\"urn:ietf:params:xml:ns:xmpp-stanzas\">");
            sb.append(this.text);
            sb.append("</text>");
        }
        // getExtensions yields an empty list when none are set, so a null extensions field adds
        // nothing here.
        for (XmlElement extension : getExtensions()) {
            sb.append(extension.toXml());
        }
        sb.append("</error>");
        return sb.toString();
    }

    /**
     * Returns a read-only view, not a copy, so later changes to the stored list show through; a
     * null list becomes an empty list.
     */
    public synchronized List<ErrorExtension> getExtensions() {
        return this.extensions == null ? Collections.emptyList() : Collections.unmodifiableList(this.extensions);
    }

    @Override
    public String toString() {
        // Example: condition forbidden, code 403 and text denied give "forbidden(403) denied";
        // with no condition or text the result is just "(403)".
        StringBuilder sb = new StringBuilder();
        if (this.condition != null) {
            sb.append(this.condition);
        }
        sb.append("(");
        sb.append(this.code);
        sb.append(")");
        if (this.text != null) {
            sb.append(" ");
            sb.append(this.text);
        }
        return sb.toString();
    }

    /**
     * Wraps one condition name string; the constants hold the names of the standard XMPP stanza
     * error conditions, and new instances may carry any other name.
     */
    public static class ErrorCondition {
        public static final ErrorCondition INTERNAL_SERVER_ERROR = new ErrorCondition("internal-server-error");
        public static final ErrorCondition FORBIDDEN = new ErrorCondition("forbidden");
        public static final ErrorCondition BAD_REQUEST = new ErrorCondition("bad-request");
        public static final ErrorCondition CONFLICT = new ErrorCondition("conflict");
        public static final ErrorCondition FEATURE_NOT_IMPLEMENTED = new ErrorCondition("feature-not-implemented");
        public static final ErrorCondition GONE = new ErrorCondition("gone");
        public static final ErrorCondition ITEM_NOT_FOUND = new ErrorCondition("item-not-found");
        public static final ErrorCondition JID_MALFORMED = new ErrorCondition("jid-malformed");
        public static final ErrorCondition NOT_ACCEPTABLE = new ErrorCondition("not-acceptable");
        public static final ErrorCondition NOT_ALLOWED = new ErrorCondition("not-allowed");
        public static final ErrorCondition NOT_AUTHORIZED = new ErrorCondition("not-authorized");
        public static final ErrorCondition PAYMENT_REQUIRED = new ErrorCondition("payment-required");
        public static final ErrorCondition RECIPIENT_UNAVAILABLE = new ErrorCondition("recipient-unavailable");
        public static final ErrorCondition REDIRECT = new ErrorCondition("redirect");
        public static final ErrorCondition REGISTRATION_REQUIRED = new ErrorCondition("registration-required");
        public static final ErrorCondition REMOTE_SERVER_ERROR = new ErrorCondition("remote-server-error");
        public static final ErrorCondition REMOTE_SERVER_NOT_FOUND = new ErrorCondition("remote-server-not-found");
        public static final ErrorCondition REMOTE_SERVER_TIMEOUT = new ErrorCondition("remote-server-timeout");
        public static final ErrorCondition RESOURCE_CONSTRAINT = new ErrorCondition("resource-constraint");
        public static final ErrorCondition SERVICE_UNAVAILABLE = new ErrorCondition("service-unavailable");
        public static final ErrorCondition SUBSCRIPTION_REQUIRED = new ErrorCondition("subscription-required");
        public static final ErrorCondition UNDEFINED_CONDITION = new ErrorCondition("undefined-condition");
        public static final ErrorCondition UNEXPECTED_REQUEST = new ErrorCondition("unexpected-request");
        public static final ErrorCondition REQUEST_TIMEOUT = new ErrorCondition("request-timeout");
        private String value;

        public ErrorCondition(String str) {
            this.value = str;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
}
