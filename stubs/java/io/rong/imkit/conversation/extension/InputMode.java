// Stand-in for RongCloud IMKit io.rong.imkit.conversation.extension.InputMode (the IM kit is not served).
package io.rong.imkit.conversation.extension;

public enum InputMode {
    TextInput, VoiceInput, EmoticonMode, PluginMode, MoreInputMode, NormalMode
}
