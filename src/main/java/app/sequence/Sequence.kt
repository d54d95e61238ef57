/*
 * Covariant value source; operator iterator lets for loops traverse it.
 */
package app.sequence

/**
 *
 * 序列：表示需要迭代获取的数据
 *
 */

interface Sequence<out T> {

    operator fun iterator():Iterator<T>

}
