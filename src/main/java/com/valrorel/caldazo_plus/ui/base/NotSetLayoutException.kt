/*
 * Unchecked error whose message reports that getContentView() gave no layout.
 */
package com.valrorel.caldazo_plus.ui.base

class NotSetLayoutException : RuntimeException("getContentView() gives no layout")
