package app.util.collections

public fun Collection<*>.toArray(): Array<Any?> {
  val thisSize = size
  when {
    thisSize == 0 -> return EMPTY_ARRAY
    else -> {
      val it = iterator()
      if (!it.hasNext()) return EMPTY_ARRAY
      // start with the reported size; the collection may still yield more or fewer items
      var final = arrayOfNulls<Any?>(thisSize)
      var i = 0
      while (true) {
        final[i++] = it.next()
        if (i >= final.size) {
          if (!it.hasNext()) return final
          // grow by about half, capped just below Int.MAX_VALUE
          var newSize = ((i * 3) + 1).ushr(1)
          // If i * 3 overflows Int, the result may not exceed i, so jump straight to the cap.
          if (newSize <= i) {
            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newSize = Int.MAX_VALUE - 2
          }
          final = final.copyOf(newSize)
        } else if (!it.hasNext()) {
          // The iterator ended early, so trim to the count read: size 5 but 3 items gives length
          // 3.
          return final.copyOfRange(0, i)
        }
      }
    }
  }
}

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

public fun <T: Any?> Collection<*>.toArray(array: Array<T?>): Array<T?> {
  val thisSize = size
  when {
    thisSize == 0 -> {
      if (array.isNotEmpty()) {
        array[0] = null
      }
      return array
    }
    else -> {
      val it = iterator()
      if (!it.hasNext()) {
        if (array.isNotEmpty()) {
          array[0] = null
        }
        return array
      }
      // reuse the given array when it is large enough, otherwise allocate one of the same component type
      var final = if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<T?>
      var i = 0
      while (true) {
        final[i++] = it.next() as T?
        if (i >= final.size) {
          if (!it.hasNext()) return final
          // grow by about half, capped just below Int.MAX_VALUE
          var newSize = ((i * 3) + 1).ushr(1)
          if (newSize <= i) {
            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            newSize = Int.MAX_VALUE - 2
          }
          final = final.copyOf(newSize)
        } else if (!it.hasNext()) {
          // mark the end of the elements with null when the given array is reused
          return if (final === array) {
            array[i] = null
            array
          } else {
            final.copyOf(i)
          }
        }
      }
    }
  }
}
