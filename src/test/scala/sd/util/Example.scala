/*
 * Fills a RandomIterHashSet from the arguments, prints them, then handles two.
 */
package sd.util

object Example {
  def main(args: Array[String]): Unit = {
    val set = new RandomIterHashSet[String]
    set ++= args
    println(set.iterator.mkString(" "))
    set.doSome(2, (s: String) => println("doSome: " + s))
  }
}
