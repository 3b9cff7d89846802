/*
 * Dagger factory that builds one of several objects, chosen by an index fixed at construction.
 * Each object wraps the single dependency its provider supplies. Every get call asks the provider
 * for a fresh dependency and returns a new instance; nothing is cached here.
 */
package app.di;

import app.api.continuations.CacheRepository;
import app.api.continuations.SeedRepository;
import app.balance.MainDatabaseHolder;
import app.payroll.transactions.PayrollEmployeesUseCase;
import app.payroll.transactions.PayrollEmployerChecker;
import app.payroll.transactions.PayrollRepositoryHolder;
import app.protocol.SeedIdResolver;
import javax.inject.Provider;
import app.transactions.ProtocolHolder;
import app.wallet.RepositoryHolder;
import app.wallet.network.TransactionProcessor;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.SettingsRepository;
import com.veltero.app.network.repositories.TronRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    public final Provider provider;
    /**
     * Selects the branch in get. The provider must yield the type that branch casts to, or get
     * throws ClassCastException.
     */
    public final int providerIndex;

    public ProviderFactory(Provider provider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int index = this.providerIndex;
        Provider supplier = this.provider;
        switch (index) {
            case 0:
                return new ProtocolUseCase((ProtocolManager) supplier.get());
            case 1:
                return new LockLevelUseCase((CacheUseCase) supplier.get());
            case 2:
                return new VersionChecker((SettingsRepository) supplier.get());
            case 3:
                // Indexes 3 and 10 both build a ProtocolHolder from a ProtocolManager.
                return new ProtocolHolder((ProtocolManager) supplier.get());
            case 4:
                return new SeedIdResolver((SeedRepository) supplier.get());
            case 5:
                return new TransactionProcessor((CacheRepository) supplier.get());
            case 6:
                return new PayrollRepositoryHolder((PayrollRepository) supplier.get());
            case 7:
                return new PayrollEmployeesUseCase((PayrollRepository) supplier.get());
            case 8:
                return new PayrollEmployerChecker((PayrollRepository) supplier.get());
            case 9:
                return new MainDatabaseHolder((MainDatabase) supplier.get());
            case 10:
                return new ProtocolHolder((ProtocolManager) supplier.get());
            // Any index outside 0 to 10, including a negative one, lands here and builds a
            // RepositoryHolder from a TronRepository.
            default:
                return new RepositoryHolder((TronRepository) supplier.get());
        }
    }
}
