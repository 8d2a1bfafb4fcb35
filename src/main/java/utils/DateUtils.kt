package utils

import java.util.Date
import util.DateParser

fun String?.toDate(): Date? = DateParser.parse(this)
