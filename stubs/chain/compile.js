// Compiles Token.sol with solc (npm) and prints {"abi": [...], "bytecode": "0x..."} on stdout.
const fs = require('fs');
const path = require('path');
const solc = require('solc');

const input = {
  language: 'Solidity',
  sources: { 'Token.sol': { content: fs.readFileSync(path.join(__dirname, 'Token.sol'), 'utf8') } },
  settings: { evmVersion: 'paris', outputSelection: { '*': { Token: ['abi', 'evm.bytecode.object'] } } },
};
const output = JSON.parse(solc.compile(JSON.stringify(input)));
const errors = (output.errors || []).filter((e) => e.severity === 'error');
if (errors.length) {
  console.error(errors.map((e) => e.formattedMessage).join('\n'));
  process.exit(1);
}
const token = output.contracts['Token.sol'].Token;
process.stdout.write(JSON.stringify({ abi: token.abi, bytecode: '0x' + token.evm.bytecode.object }) + '\n');
