// The local EVM node of the tests: ganache on 127.0.0.1 at the port given (argv[2]), accounts from the
// mnemonic given (argv[3]), each funded with 1000 ETH. Prints "ready <url>" once it answers; stops on
// SIGTERM or when stdin closes (the test that started it is gone).
const ganache = require('ganache');

const port = Number(process.argv[2] || 8545);
const mnemonic = process.argv[3] || 'test test test test test test test test test test test junk';
const server = ganache.server({
  wallet: { mnemonic, totalAccounts: 5, defaultBalance: 1000 },
  chain: { chainId: 1337 },
  logging: { quiet: true },
});

server.listen(port, '127.0.0.1', (err) => {
  if (err) {
    console.error(err.message || err);
    process.exit(1);
  }
  process.stdout.write(`ready http://127.0.0.1:${port}\n`);
});

const stop = () => server.close().finally(() => process.exit(0));
process.on('SIGTERM', stop);
process.on('SIGINT', stop);
process.stdin.on('end', stop);
process.stdin.resume();
