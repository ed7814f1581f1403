// Stand-in for androidx.compose.ui.text.style (TextOverflow, TextDirection, TextAlign): named values.
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis, Visible }

enum class TextDirection { Ltr, Rtl, Content, ContentOrLtr, ContentOrRtl, Unspecified }

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified }
