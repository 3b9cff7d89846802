/*
 * Merges the latest extra target descriptions with the available bridge networks into the view
 * model's reusable list of target items. It writes each target's resolved network, token, amount,
 * address and bonus into that item's state flows. invoke stores both lists on a fresh instance
 * bound to the view model, then runs it at once without suspending. The first emission with
 * targets creates one item per target; later emissions update the existing items by position, so
 * target i writes to tokenList.get(i). The returned value is the view model's tokenList itself.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import androidx.lifecycle.ViewModelKt;

import app.bridge.create.FlowShareInIo;

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.network.entity.bridge.BridgeTokenEntity;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class BridgeTokenSync extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List extraTargets;
    public List networkEntities;
    public final BridgeCreateViewModel viewModel;

    public BridgeTokenSync(BridgeCreateViewModel bridgeCreateViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = bridgeCreateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        BridgeTokenSync bridgeTokenSync = new BridgeTokenSync(this.viewModel, (Continuation) obj3);
        bridgeTokenSync.extraTargets = list;
        bridgeTokenSync.networkEntities = list2;
        return bridgeTokenSync.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List targets = this.extraTargets;
        List networks = this.networkEntities;
        BridgeCreateViewModel viewModel = this.viewModel;
        // Items are created only while tokenList is empty. A non-empty list is reused as is, even
        // if its size differs from the new target count.
        int itemCount = viewModel.tokenList.size();
        int targetCount = targets.size();
        int index = 0;
        // Create one item per target the first time targets arrive
        if (itemCount != targetCount && viewModel.tokenList.isEmpty()) {
            // The range runs from 0 to the last index, so 3 targets give 0..2 and three new items.
            // Each item is built with the view model's scope and a FlowShareInIo for that view
            // model.
            IntRange range = new IntRange(0, CollectionsKt.getLastIndex(targets), 1);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            xn.c_2 rangeIterator = range.iterator();
            while (rangeIterator.c) {
                rangeIterator.a();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                FlowShareInIo flowShareInIo = new FlowShareInIo(viewModel);
                list.add(BridgeTargetItemCompanion.create(viewModelScope, flowShareInIo));
            }
            // The new list replaces tokenList, so later runs see a non-empty list and skip
            // creation.
            viewModel.tokenList = list;
        }
        for (Object element : targets) {
            int nextIndex = index + 1;
            Object matchedToken = null;
            // Guards the running index against int overflow past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BridgeExtraTargets target = (BridgeExtraTargets) element;
            // Find the network with the target's chain id and type
            Iterator networkIterator = ((Iterable) networks).iterator();
            Object found;
            BridgeNetworkEntity entity;
            long chainId;
            Long networkChainId;
            // The loop stops at the first network whose chain id equals the target's and whose
            // type matches. A target with a null chain id matches nothing, which leaves network
            // null.
            do {
                if (!networkIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = networkIterator.next();
                entity = (BridgeNetworkEntity) found;
                chainId = entity.getChainId();
                networkChainId = target.getNetworkChainId();
            } while (networkChainId == null || chainId != networkChainId.longValue()
                    || entity.getType() != target.getNetworkType());
            BridgeNetworkEntity network = (BridgeNetworkEntity) found;
            BridgeTargets.Item item = (BridgeTargets.Item) viewModel.tokenList.get(index);
            item.getNetwork().setValue(network);
            MutableStateFlow targetBridgeToken = item.getTargetBridgeToken();
            // With no matching network, or a network without tokens, the target token flow is set
            // to null.
            if (network != null) {
                List<BridgeTokenEntity> tokens = network.getTokens();
                if (tokens != null) {
                    // Token codes are compared ignoring case
                    for (BridgeTokenEntity token : tokens) {
                        // The third argument makes the comparison ignore case, so "usdt" matches
                        // "USDT"; the first match in the token list wins.
                        if (StringsKt.equals(token.getCode(), target.getTokenCode(), true)) {
                            matchedToken = token;
                            break;
                        }
                    }
                }
            }
            targetBridgeToken.setValue(matchedToken);
            item.getAmount().setValue(target.getAmount());
            item.getAddressOrWalletId().setValue(target.getAddress());
            item.getGasBonus().setValue(target.getBonus());
            index = nextIndex;
        }
        return viewModel.tokenList;
    }
}
