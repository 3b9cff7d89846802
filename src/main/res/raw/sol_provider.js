// Providers injected into dApp pages (WebPageFragment, any function type but 0 and 1). Defines
// window.trustwallet with the EVM Provider class and the SolanaProvider class the init script
// builds ("new trustwallet.Provider(config)", "new trustwallet.SolanaProvider(config)"). Requests
// that need the wallet are posted as {id, name, object, network} to trustwallet.postMessage, which
// the init script points at the native bridge window._dw_ (DAppMessageBridge.postMessage). The app
// answers EVM calls with window.ethereum.sendResponse(id, result) / sendError(id, message) and
// Solana calls with trustwallet.solana.sendResponse / sendError, and sets the account with
// setAddress(address).
(function () {
    if (window.trustwallet && window.trustwallet.SolanaProvider) return;

    function toHex(n) {
        return "0x" + Number(n).toString(16);
    }

    function utf8ToHex(str) {
        var bytes = unescape(encodeURIComponent(str));
        var hex = "0x";
        for (var i = 0; i < bytes.length; i++) {
            var h = bytes.charCodeAt(i).toString(16);
            hex += h.length < 2 ? "0" + h : h;
        }
        return hex;
    }

    function isHex(str) {
        return typeof str === "string" && /^0x[0-9a-fA-F]*$/.test(str);
    }

    function Provider(config, namespace) {
        var eth = (config && config.ethereum) || {};
        this.namespace = namespace || "wallet";
        this.network = "ethereum";
        this.address = eth.address && eth.address !== "0x0" ? eth.address.toLowerCase() : null;
        this.chainId = toHex(eth.chainId || 1);
        this.rpcUrl = eth.rpcUrl || "";
        this.isDebug = !!(config && config.isDebug);
        this.isMetaMask = !!eth.isMetaMask;
        this.isTrust = true;
        this.callbacks = {};
        this.listeners = {};
        this.nextId = 1;
        this.selectedAddress = this.address;
        this.networkVersion = String(parseInt(this.chainId, 16));
    }

    Provider.prototype.log = function () {
        if (this.isDebug) console.log.apply(console, arguments);
    };

    Provider.prototype.isConnected = function () {
        return true;
    };

    Provider.prototype.on = function (event, handler) {
        (this.listeners[event] = this.listeners[event] || []).push(handler);
        return this;
    };

    Provider.prototype.addListener = Provider.prototype.on;

    Provider.prototype.removeListener = function (event, handler) {
        var list = this.listeners[event] || [];
        var i = list.indexOf(handler);
        if (i >= 0) list.splice(i, 1);
        return this;
    };

    Provider.prototype.off = Provider.prototype.removeListener;

    Provider.prototype.emit = function (event) {
        var args = Array.prototype.slice.call(arguments, 1);
        (this.listeners[event] || []).slice().forEach(function (h) {
            try { h.apply(null, args); } catch (e) { console.error(e); }
        });
    };

    // Posts a request to the app and returns a promise settled by sendResponse / sendError.
    Provider.prototype.postMessage = function (name, object) {
        var self = this;
        var id = self.nextId++;
        return new Promise(function (resolve, reject) {
            self.callbacks[id] = { resolve: resolve, reject: reject, name: name };
            var message = { id: id, name: name, object: object || {}, network: self.network };
            self.log("postMessage", message);
            window[self.namespace].postMessage(message);
        });
    };

    Provider.prototype.sendResponse = function (id, result) {
        var callback = this.callbacks[id];
        this.log("sendResponse", id, result);
        if (!callback) return;
        delete this.callbacks[id];
        if (callback.name === "requestAccounts" && Array.isArray(result) && result.length > 0) {
            this.setAddress(result[0]);
        }
        callback.resolve(result);
    };

    Provider.prototype.sendError = function (id, message) {
        var callback = this.callbacks[id];
        this.log("sendError", id, message);
        if (!callback) return;
        delete this.callbacks[id];
        var error = new Error(message);
        error.code = 4001;
        callback.reject(error);
    };

    Provider.prototype.setAddress = function (address) {
        var lower = (address || "").toLowerCase();
        var changed = lower !== this.address;
        this.address = lower || null;
        this.selectedAddress = this.address;
        if (changed) this.emit("accountsChanged", this.address ? [this.address] : []);
    };

    Provider.prototype.setConfig2 = function (address, chainId, rpcUrl, isDebug) {
        if (address) this.setAddress(address);
        this.chainId = toHex(chainId);
        this.networkVersion = String(parseInt(this.chainId, 16));
        if (rpcUrl) this.rpcUrl = rpcUrl;
        this.isDebug = !!isDebug;
    };

    Provider.prototype.emitChainChanged = function (chainId) {
        var hex = toHex(chainId);
        this.emit("chainChanged", hex);
        this.emit("networkChanged", String(parseInt(hex, 16)));
    };

    // Calls that need no wallet go to the network's RPC node.
    Provider.prototype.rpc = function (method, params) {
        return fetch(this.rpcUrl, {
            method: "POST",
            headers: { "Content-Type": "application/json" },
            body: JSON.stringify({ jsonrpc: "2.0", id: Date.now(), method: method, params: params || [] })
        }).then(function (response) {
            return response.json();
        }).then(function (json) {
            if (json.error) {
                var error = new Error(json.error.message);
                error.code = json.error.code;
                throw error;
            }
            return json.result;
        });
    };

    Provider.prototype.request = function (payload) {
        var method = payload.method;
        var params = payload.params || [];
        switch (method) {
            case "eth_chainId":
                return Promise.resolve(this.chainId);
            case "net_version":
                return Promise.resolve(this.networkVersion);
            case "eth_accounts":
                return Promise.resolve(this.address ? [this.address] : []);
            case "eth_coinbase":
                return Promise.resolve(this.address);
            case "eth_requestAccounts":
                if (this.address) return Promise.resolve([this.address]);
                return this.postMessage("requestAccounts", {});
            case "eth_sign":
                return this.postMessage("signMessage", { data: params[1] });
            case "personal_sign":
                // [message, address]; some pages send [address, message].
                var swapped = this.address && typeof params[0] === "string" && params[0].toLowerCase() === this.address;
                var raw = swapped ? params[1] : params[0];
                var message = isHex(raw) ? raw : utf8ToHex(raw);
                return this.postMessage("signPersonalMessage", { data: message, raw: raw });
            case "personal_ecRecover":
                return this.postMessage("ecRecover", { message: params[0], signature: params[1], network: this.network });
            case "eth_signTypedData":
            case "eth_signTypedData_v3":
            case "eth_signTypedData_v4":
                var typed = typeof params[1] === "string" ? params[1] : JSON.stringify(params[1]);
                return this.postMessage("signTypedMessage", { data: utf8ToHex(typed), raw: typed });
            case "eth_sendTransaction":
            case "eth_signTransaction":
                return this.postMessage("signTransaction", params[0]);
            // The app handles a chain change under the addEthereumChain name, for a switch too.
            case "wallet_switchEthereumChain":
            case "wallet_addEthereumChain":
                return this.postMessage("addEthereumChain", params[0]);
            case "wallet_watchAsset":
                return this.postMessage("watchAsset", params);
            default:
                return this.rpc(method, params);
        }
    };

    Provider.prototype.enable = function () {
        return this.request({ method: "eth_requestAccounts" });
    };

    // Legacy send / sendAsync forms.
    Provider.prototype.sendAsync = function (payload, callback) {
        var self = this;
        if (Array.isArray(payload)) {
            Promise.all(payload.map(function (p) {
                return self.request(p).then(function (result) {
                    return { jsonrpc: "2.0", id: p.id, result: result };
                });
            })).then(function (results) { callback(null, results); }, function (e) { callback(e, null); });
            return;
        }
        self.request(payload).then(function (result) {
            callback(null, { jsonrpc: "2.0", id: payload.id, result: result });
        }, function (e) {
            callback(e, null);
        });
    };

    Provider.prototype.send = function (methodOrPayload, paramsOrCallback) {
        if (typeof methodOrPayload === "string") {
            return this.request({ method: methodOrPayload, params: paramsOrCallback });
        }
        if (typeof paramsOrCallback === "function") {
            return this.sendAsync(methodOrPayload, paramsOrCallback);
        }
        return this.request(methodOrPayload);
    };

    // Solana: connect() asks the app for the account; transactions and messages go to the app to
    // sign. The app reads a transaction's serialized form from object.raw.
    function SolanaProvider(config) {
        var sol = (config && config.solana) || {};
        this.namespace = "trustwallet";
        this.network = "solana";
        this.cluster = sol.cluster || "mainnet-beta";
        this.isDebug = !!(config && config.isDebug);
        this.isPhantom = true;
        this.isTrust = true;
        this.isConnected = false;
        this.publicKey = null;
        this.address = null;
        this.callbacks = {};
        this.listeners = {};
        this.nextId = 1;
    }

    ["log", "on", "addListener", "removeListener", "off", "emit", "postMessage", "sendError"].forEach(function (name) {
        SolanaProvider.prototype[name] = Provider.prototype[name];
    });

    function toBase64(bytes) {
        var binary = "";
        for (var i = 0; i < bytes.length; i++) binary += String.fromCharCode(bytes[i]);
        return btoa(binary);
    }

    function toHexBytes(bytes) {
        var hex = "0x";
        for (var i = 0; i < bytes.length; i++) {
            var h = bytes[i].toString(16);
            hex += h.length < 2 ? "0" + h : h;
        }
        return hex;
    }

    function serialize(transaction) {
        if (transaction && typeof transaction.serialize === "function") {
            try {
                return toBase64(transaction.serialize({ requireAllSignatures: false, verifySignatures: false }));
            } catch (e) {
                return toBase64(transaction.serialize());
            }
        }
        return typeof transaction === "string" ? transaction : toBase64(transaction);
    }

    SolanaProvider.prototype.makePublicKey = function (address) {
        return {
            toString: function () { return address; },
            toBase58: function () { return address; },
            toJSON: function () { return address; },
            equals: function (other) { return other && other.toString() === address; }
        };
    };

    SolanaProvider.prototype.setAddress = function (address) {
        this.address = address || null;
        this.publicKey = address ? this.makePublicKey(address) : null;
        this.isConnected = !!address;
        if (address) {
            this.emit("connect", this.publicKey);
            this.emit("accountChanged", this.publicKey);
        }
    };

    SolanaProvider.prototype.sendResponse = function (id, result) {
        var callback = this.callbacks[id];
        this.log("sendResponse", id, result);
        if (!callback) return;
        delete this.callbacks[id];
        if (callback.name === "requestAccounts") {
            var address = Array.isArray(result) ? result[0] : result;
            if (address) this.setAddress(address);
            callback.resolve({ publicKey: this.publicKey });
            return;
        }
        callback.resolve(result);
    };

    SolanaProvider.prototype.connect = function () {
        if (this.publicKey) return Promise.resolve({ publicKey: this.publicKey });
        return this.postMessage("requestAccounts", {});
    };

    SolanaProvider.prototype.disconnect = function () {
        this.address = null;
        this.publicKey = null;
        this.isConnected = false;
        this.emit("disconnect");
        return Promise.resolve();
    };

    SolanaProvider.prototype.signTransaction = function (transaction) {
        return this.postMessage("signRawTransaction", { raw: serialize(transaction) });
    };

    SolanaProvider.prototype.signAllTransactions = function (transactions) {
        var self = this;
        return Promise.all(transactions.map(function (t) { return self.signTransaction(t); }));
    };

    SolanaProvider.prototype.signAndSendTransaction = function (transaction) {
        return this.postMessage("signRawTransaction", { raw: serialize(transaction) }).then(function (signature) {
            return { signature: signature, publicKey: this.publicKey };
        }.bind(this));
    };

    SolanaProvider.prototype.signMessage = function (message) {
        var bytes = typeof message === "string" ? new TextEncoder().encode(message) : message;
        return this.postMessage("signMessage", { data: toHexBytes(bytes) }).then(function (signature) {
            return { signature: signature, publicKey: this.publicKey };
        }.bind(this));
    };

    SolanaProvider.prototype.request = function (payload) {
        var params = payload.params || {};
        switch (payload.method) {
            case "connect":
                return this.connect();
            case "disconnect":
                return this.disconnect();
            case "signTransaction":
                return this.signTransaction(params.message || params.transaction);
            case "signAndSendTransaction":
                return this.signAndSendTransaction(params.message || params.transaction);
            case "signMessage":
                return this.signMessage(params.message);
            default:
                return Promise.reject(new Error("Unsupported method " + payload.method));
        }
    };

    window.trustwallet = window.trustwallet || {};
    window.trustwallet.Provider = function (config) {
        return new Provider(config, "trustwallet");
    };
    window.trustwallet.SolanaProvider = function (config) {
        return new SolanaProvider(config);
    };
})();
