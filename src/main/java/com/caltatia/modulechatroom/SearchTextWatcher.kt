/*
 * Watches the search input and shows backButton while the text is non-empty, setting it to GONE
 * once the text is emptied; only afterTextChanged does any work.
 */
package com.caltatia.modulechatroom

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import chatroom.databinding.RoomSearchBinding
class SearchTextWatcher(private val binding: RoomSearchBinding) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable?) {
    // A null Editable leaves the visibility as it was.
    if (s == null) return
    binding.backButton.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
  }
}
