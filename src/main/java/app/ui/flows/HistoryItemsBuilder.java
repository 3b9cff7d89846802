/*
 * Builds the list of adapter items for the transaction history from three combined inputs: a
 * loading flag, the transaction groups and a load-more flag. invoke copies these into a fresh
 * instance and runs invokeSuspend at once. If there are no groups, the list is an optional loading
 * row followed by an empty-state item. Otherwise each group becomes an optional date header
 * followed by one item for each of its transactions.
 */
package app.ui.flows;

import com.veltero.app.ui.adapters.anyItems.holders.EmptyItemsItem;
import com.veltero.app.ui.adapters.anyItems.holders.LoadingItem;
import com.veltero.app.ui.adapters.anyItems.holders.TextItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItemFactory;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.HistoryGroupTransaction;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;

public final class HistoryItemsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean showLoading;
    public List groups;
    public boolean isLoadingMore;

    public HistoryItemsBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object showLoading, Object transactionGroups, Object isLoadingMore, Object continuation) {
        // The flags must be Booleans and transactionGroups a List; a null flag fails on unboxing,
        // and a null list fails later at isEmpty.
        HistoryItemsBuilder historyItemsBuilder = new HistoryItemsBuilder(4, (Continuation) continuation);
        historyItemsBuilder.showLoading = ((Boolean) showLoading).booleanValue();
        historyItemsBuilder.groups = (List) transactionGroups;
        historyItemsBuilder.isLoadingMore = ((Boolean) isLoadingMore).booleanValue();
        return historyItemsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        boolean showLoadingState = showLoading;
        List transactionGroups = groups;
        boolean loadingMoreState = isLoadingMore;

        ArrayList adapterItemList = new ArrayList<>();

        // isLoadingMore is read only on this branch; with a non-empty list it has no effect on the
        // result.
        if (transactionGroups.isEmpty()) {
            if (loadingMoreState) {
                // The loading row is placed before the empty-state item, so the output is either
                // one or two entries.
                adapterItemList.add(LoadingItem.INSTANCE);
            }
            adapterItemList.add(new EmptyItemsItem(new StringResArgs(R.string.history_is_empty), new StringResArgs(R.string.your_wallet_transactions_will_be_displayed_here)));
        } else {
            Iterable iterable = (Iterable) transactionGroups;
            ArrayList arrayList2 = new ArrayList();

            for (Object obj2 : iterable) {
                HistoryGroupTransaction groupTransaction = (HistoryGroupTransaction) obj2;

                ArrayList sectionItemList = new ArrayList();

                // The group's createTime is read as epoch milliseconds by Date; when toDateLabel
                // returns null, the group gets no header and its transactions follow the previous
                // group's items directly.
                StringResArgs groupDate = AppUtils.toDateLabel(new Date(groupTransaction.getCreateTime()));
                if (groupDate != null) {
                    sectionItemList.add(new TextItem(groupDate));
                }

                Iterable<HistoryTransaction> transactions = (Iterable) groupTransaction.getTransactions();
                // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
                // Iterable, only as the initial capacity.
                ArrayList transactionGroupItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(transactions, 10));

                for (HistoryTransaction transaction : transactions) {
                    // The same showLoading value is passed for every transaction in every group.
                    transactionGroupItems.add(TransactionsHistoryItemFactory.create(showLoadingState, transaction));
                }

                sectionItemList.addAll(transactionGroupItems);

                // Example: two groups, both with dates, holding 2 and 1 transactions give header,
                // 2 items, header, 1 item, which is 5 entries in group order.
                CollectionsKt.addAll(arrayList2, sectionItemList);
            }

            adapterItemList.addAll(arrayList2);
        }
        return adapterItemList;
    }
}
