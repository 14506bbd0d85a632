/*
 * Acts as one callback whose behaviour is picked by kind. Kind 0 casts the three fields to L.a0_2
 * and returns the result of U.g_2 on them. Kinds 1 and 2 register groups of items on the
 * LazyListScope passed as o. Every other kind adds three single items built from three strings.
 * The fields first, second and third change type with kind, so a kind whose fields do not match
 * throws ClassCastException at its casts.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Набор лямбд экрана бонусов; kind выбирает вариант:
 * 0 — результат DisposableEffect, 1..3 — наполнение LazyColumn.
 */
class BonusScreenBuilder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : d3.c_2 {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val firstState = first as L.a0_2<*>
                val secondState = second as L.a0_2<*>
                val thirdState = third as L.a0_2<*>
                return U.g_2(firstState, secondState, thirdState, 1)
            }
            1 -> {
                val itemsContent = first as List<*>
                val bodyContent = second as d3.c_2
                val renderItem = third as d3.c_2
                val scope = o as LazyListScope
                val count = itemsContent.size
                // Each group passes its own number and its list to V.a_2 (23, 21, 22, 19 and 20
                // here), and its item count is always the size of that same list.
                val contentType = V.a_2(23, itemsContent)
                val content = ListItemContent(itemsContent, bodyContent, renderItem, 4)
                scope.o(count, contentType, T.a_2(-632812321, true, content))
                return Q2.q_2.a
            }
            2 -> {
                val data = first as BonusScreenData
                val onEntry = second as d3.c_2
                val onFooter = third as d3.c_2
                val scope = o as LazyListScope
                val unit = Q2.q_2.a
                // Groups are registered in the order header, entries, section, footer; header and
                // section both use SectionItemContent over data and differ only by the last
                // argument, 1 or 0.
                val headerList = B2.a_2.w(unit)
                val headerCount = headerList.size
                val headerType = V.a_2(21, headerList)
                val header = SectionItemContent(headerList, data, 1)
                scope.o(headerCount, headerType, T.a_2(-632812321, true, header))
                val entries = data.items
                val entriesCount = entries.size
                val entriesType = V.a_2(22, entries)
                val entry = EntryItemContent(entries, onEntry, 1)
                scope.o(entriesCount, entriesType, T.a_2(-632812321, true, entry))
                val sectionList = B2.a_2.w(unit)
                val sectionCount = sectionList.size
                val sectionType = V.a_2(19, sectionList)
                val section = SectionItemContent(sectionList, data, 0)
                scope.o(sectionCount, sectionType, T.a_2(-632812321, true, section))
                val footerList = B2.a_2.w(unit)
                val footerCount = footerList.size
                val footerType = V.a_2(20, footerList)
                val footer = ListItemContent(footerList, onFooter, data, 3)
                scope.o(footerCount, footerType, T.a_2(-632812321, true, footer))
                return unit
            }
            else -> {
                val title = first as String
                val subtitle = second as String
                val text = third as String
                val scope = o as LazyListScope
                val header = HeaderItemContent(1, title, subtitle)
                s.n(scope, T.a_2(-263641971, true, header))
                val body = TextItemContent(text, 1)
                s.n(scope, T.a_2(664919428, true, body))
                // The third item uses the fixed BonusScreenLambdas.footerItemContent instead of
                // content built from the fields.
                s.n(scope, BonusScreenLambdas.footerItemContent)
                return Q2.q_2.a
            }
        }
    }
}
