/*
 * Converts Markdown text to an HTML string with the commonmark library, building a new parser and
 * renderer on every call.
 */
package com.brarenia.xunjiestar.utils

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

object MarkdownUtils {
    
    /**
     * 将Markdown文本转换为HTML
     * @param markdown Markdown文本
     * @return HTML文本
     */
    fun markdownToHtml(markdown: String): String {
        val parser = Parser.builder().build()
        val document = parser.parse(markdown)
        val renderer = HtmlRenderer.builder().build()
        return renderer.render(document)
    }
    
}
