// Compiles a contract of this directory with solc (npm) and prints {"abi": [...], "bytecode": "0x...",
// "deployedBytecode": "0x..."} on stdout: Token.sol's Token by default, else argv[2] (file) and argv[3] (contract).
const fs = require('fs');
const path = require('path');
const solc = require('solc');

const file = process.argv[2] || 'Token.sol';
const name = process.argv[3] || 'Token';
const input = {
  language: 'Solidity',
  sources: { [file]: { content: fs.readFileSync(path.join(__dirname, file), 'utf8') } },
  settings: { evmVersion: 'paris', outputSelection: { '*': { [name]: ['abi', 'evm.bytecode.object', 'evm.deployedBytecode.object'] } } },
};
const output = JSON.parse(solc.compile(JSON.stringify(input)));
const errors = (output.errors || []).filter((e) => e.severity === 'error');
if (errors.length) {
  console.error(errors.map((e) => e.formattedMessage).join('\n'));
  process.exit(1);
}
const contract = output.contracts[file][name];
process.stdout.write(JSON.stringify({ abi: contract.abi, bytecode: '0x' + contract.evm.bytecode.object,
  deployedBytecode: '0x' + contract.evm.deployedBytecode.object }) + '\n');
