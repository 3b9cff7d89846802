/*
 * Dagger factory that builds one of fifteen helper types, chosen by providerId, from two injected
 * providers. get() pulls a value from the first provider, then from the second, and passes both to
 * the chosen constructor. Each branch casts the provider values to its own types, so wiring that
 * supplies other types fails with ClassCastException when get() is called. One class serves every
 * pairing, so the providerId given at construction must match the providers given with it.
 */
package app.payroll.transactions;

import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.TokenRepositories;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.usecases.cache.CacheUseCase;

import app.api.continuations.CacheRepository;
import app.api.continuations.TransactionRepository;
import app.balance.GasFeeSource;
import javax.inject.Provider;
import app.swap2.SwapTransactionBuilder;
import app.transactions.TransactionSubmitter;
import app.wallet.transfer.TransactionDataBuilder;
import dagger.internal.Factory;

public final class UseCaseProvider implements Factory {
    /**
     * Source of the first value; its type depends on the branch: CacheUseCase for ids 0–5, 7–9, 11
     * and 12, Web3jConnectManager for 6, PayrollRepository for 10, CacheRepository for 13, and
     * TransactionRepository otherwise.
     */
    public final Provider firstProvider;
    /**
     * Source of the second value: Web3jConnectManager for ids 0–5 and 7–9, Erc20 for 6,
     * EmployerCompanyManager for 10, ProtocolManager for 11, 12 and the default branch, and
     * TokenRepositories for 13.
     */
    public final Provider secondProvider;
    /**
     * Picks the branch in get(); values 0 to 13 select a specific type, and any other value,
     * negatives included, builds a TransactionSubmitter.
     */
    public final int providerId;

    public UseCaseProvider(Provider firstProvider, Provider secondProvider, int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = providerId;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Every branch calls firstProvider.get() before secondProvider.get(), so any work the
        // providers do happens in that order.
        switch (i) {
            case 0:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new BonusTxFactory(cacheUseCase, web3jConnectManager);
            }
            case 1:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new ChangeAddressTxFactory(cacheUseCase, web3jConnectManager);
            }
            case 2:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new CreateCompanyTxFactory(cacheUseCase, web3jConnectManager);
            }
            case 3:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new RenounceOwnershipTxFactory(cacheUseCase, web3jConnectManager);
            }
            case 4:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new EmployerDepositUseCase(cacheUseCase, web3jConnectManager);
            }
            case 5:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new EmployerFineUseCase(cacheUseCase, web3jConnectManager);
            }
            case 6:
            {
                // Here the first provider supplies the Web3jConnectManager and the second an
                // Erc20, unlike the branches that take CacheUseCase first.
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) firstProvider.get();
                Erc20 erc20 = (Erc20) secondProvider.get();
                return new Web3Context(web3jConnectManager, erc20);
            }
            case 7:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new PayrollTxDeps(cacheUseCase, web3jConnectManager);
            }
            case 8:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new CacheWeb3Deps(cacheUseCase, web3jConnectManager);
            }
            case 9:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                Web3jConnectManager web3jConnectManager = (Web3jConnectManager) secondProvider.get();
                return new CacheWeb3Context(cacheUseCase, web3jConnectManager);
            }
            case 10:
            {
                PayrollRepository repository = (PayrollRepository) firstProvider.get();
                EmployerCompanyManager employerCompanyManager = (EmployerCompanyManager) secondProvider.get();
                // The constructor takes the manager before the repository, the reverse of the
                // order in which they were fetched.
                return new CompanyIconUploader(employerCompanyManager, repository);
            }
            case 11:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) secondProvider.get();
                // ProtocolManager goes first to the constructor, though the cache use case was
                // fetched first; the next branch does the same.
                return new TransactionDataBuilder(protocolManager, cacheUseCase);
            }
            case 12:
            {
                CacheUseCase cacheUseCase = (CacheUseCase) firstProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) secondProvider.get();
                return new SwapTransactionBuilder(protocolManager, cacheUseCase);
            }
            case 13:
            {
                CacheRepository cacheRepository = (CacheRepository) firstProvider.get();
                TokenRepositories tokenRepositories = (TokenRepositories) secondProvider.get();
                return new GasFeeSource(cacheRepository, tokenRepositories);
            }
            // Reached for every providerId outside 0 to 13, for example 14 or -1; it then needs
            // TransactionRepository from the first provider and ProtocolManager from the second,
            // or the casts throw.
            default:
            {
                TransactionRepository transactionRepository = (TransactionRepository) firstProvider.get();
                ProtocolManager protocolManager = (ProtocolManager) secondProvider.get();
                return new TransactionSubmitter(transactionRepository, protocolManager);
            }
        }
    }

}
