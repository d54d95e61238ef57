package app.text

import java.nio.charset.Charset

/**
 * Returns requested charset.
 */
private inline fun charset(charsetName: String): Charset = Charset.forName(charsetName)
