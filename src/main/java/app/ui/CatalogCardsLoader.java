/*
 * Builds a fixed list of four home-screen tiles as a coroutine body. invoke makes a fresh instance
 * through create and runs invokeSuspend with the Unit value Q2.q_2.a. invokeSuspend returns the
 * tiles sorted by SortOrderComparator(7), and resourceUri supplies their image fields.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

public final class CatalogCardsLoader extends W2.i_2 implements d3.e_2 {

    public CatalogCardsLoader(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Passes a fixed android.resource prefix for the app package, plus the resource id, to
     * C.j_2.l, so every tile image shares that prefix.
     */
    public static final String resourceUri(int resId) {
        return C.j_2.l("android.resource://com.example.petstoreapp2/", resId);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming object is ignored, so every run starts from a new instance with arity 2 and
        // no captured state.
        return new CatalogCardsLoader(2, continuation);
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((CatalogCardsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3.a_2.V(obj);
        // Tiles 1 and 3 carry a second image and category fields. Tiles 2 and 4 leave those null
        // and put their text in the last argument. Order in this literal does not decide the
        // result order, since the list is sorted afterwards.
        return CollectionsKt.sortedWith(CollectionsKt.listOf(new MainTile[]{new MainTile(1, "Корма для кошек Royal Canin", resourceUri(2130968627), resourceUri(2130968626), "Кошки", "Сухой корм", "Royal Canin", ""), new MainTile(2, "Доставка 24/7", resourceUri(2130968598), null, null, null, null, "Доставка по городскому округу Пушкино 24/7. Пушкино, Ивантеевка, Мамонтовка. Оформляйте заказ в приложении и в ближайшее время мы его доставим."), new MainTile(3, "Наполнители на развес", resourceUri(2130968628), resourceUri(2130968625), "Кошки", "Наполнитель", null, ""), new MainTile(4, "Доступ в магазин 24/7", resourceUri(2130968599), null, null, null, null, "Доступ 24/7 в магазин в режиме самообслуживания. В дневное время в магазине есть продавец, в ночное - самообслуживание. Вход с помощью \"умного\" замка. Ваш индивидуальный код указана в профиле. Если Вы еще не получали код - напишите нам, в течение нескольких минут, сделаем доступ. Добро пожаловать!")}), new SortOrderComparator(7));
    }
}
