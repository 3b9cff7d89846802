// SPDX-License-Identifier: MIT
// STAND-IN: the payroll contracts the app calls, for the tests on the local EVM node, with only the
// functions and events the app's encoders and decoders use (app/payroll/transactions,
// protocols/etherium/web3j). PayrollFactory stands at the app's fixed payroll address (create() makes
// the caller's company), Multicall at its fixed multicall address (aggregate, getEthBalance); each Company holds its
// salary funds (ERC-20 tokens sent to it, or the native coin) and employees. A salary accrues by the
// second over its period (day, week, 30-day month, 365-day year) between its start and end time.
pragma solidity ^0.8.0;

interface IERC20 {
    function transfer(address to, uint256 value) external returns (bool);
}

contract Multicall {
    struct Call {
        address target;
        bytes callData;
    }

    function aggregate(Call[] memory calls) external returns (uint256 blockNumber, bytes[] memory returnData) {
        blockNumber = block.number;
        returnData = new bytes[](calls.length);
        for (uint256 i = 0; i < calls.length; i++) {
            (bool ok, bytes memory ret) = calls[i].target.call(calls[i].callData);
            require(ok, "Multicall: call failed");
            returnData[i] = ret;
        }
    }

    /** The native coin's balance (the app's placeholder token address is this contract's). */
    function getEthBalance(address account) external view returns (uint256) {
        return account.balance;
    }
}

contract PayrollFactory {
    event CompanyCreated(address indexed owner, address company);

    function create() external returns (address company) {
        company = address(new Company(msg.sender));
        emit CompanyCreated(msg.sender, company);
    }
}

contract Company {
    struct Salary {
        address token;
        uint8 period;
        uint256 salary;
        uint256 startTime;
        uint256 endTime;
    }

    struct EmployeeView {
        address employee;
        address token;
        uint8 period;
        uint256 salary;
        uint256 startTime;
        uint256 endTime;
        uint256 fine;
        uint256 claimTime;
    }

    address public owner;
    address[] private list;
    mapping(address => Salary) public employees;
    mapping(address => uint256) public fines;
    mapping(address => uint256) private claimTime;

    event OwnershipTransferred(address indexed previousOwner, address indexed newOwner);
    event EmployeeSet(address indexed employee, address token, uint8 period, uint256 salary);
    event EmployeeAddressChanged(address indexed from, address indexed to);
    event EmployeeRemoved(address indexed employee);
    event Paid(address indexed employee, address token, uint256 amount);
    event Bonus(address indexed employee, address token, uint256 amount);
    event Fine(address indexed employee, uint256 amount);
    event Withdraw(address indexed token, uint256 amount);

    constructor(address owner_) {
        owner = owner_;
        emit OwnershipTransferred(address(0), owner_);
    }

    receive() external payable {}

    modifier onlyOwner() {
        require(msg.sender == owner, "Company: caller is not the owner");
        _;
    }

    function transferOwnership(address newOwner) external onlyOwner returns (address) {
        require(newOwner != address(0), "Company: new owner is the zero address");
        emit OwnershipTransferred(owner, newOwner);
        owner = newOwner;
        return newOwner;
    }

    function renounceOwnership() external onlyOwner {
        emit OwnershipTransferred(owner, address(0));
        owner = address(0);
    }

    /** Runs each call on this contract as its sender (the owner's several changes in one transaction). */
    function multicall(bytes[] calldata data) external returns (bytes[] memory results) {
        results = new bytes[](data.length);
        for (uint256 i = 0; i < data.length; i++) {
            (bool ok, bytes memory ret) = address(this).delegatecall(data[i]);
            if (!ok) {
                assembly { revert(add(ret, 32), mload(ret)) }
            }
            results[i] = ret;
        }
    }

    function setEmployee(address employee, Salary calldata salary, bool active) external onlyOwner returns (bool) {
        require(employee != address(0), "Company: zero address");
        require(salary.period < 4, "Company: bad period");
        if (employees[employee].salary == 0 && employees[employee].token == address(0)) {
            list.push(employee);
            claimTime[employee] = salary.startTime;
        } else {
            // A changed salary starts from what was earned so far: it is kept as pending.
            _settle(employee);
        }
        employees[employee] = salary;
        if (!active) _remove(employee);
        emit EmployeeSet(employee, salary.token, salary.period, salary.salary);
        return true;
    }

    /** Moves the employee at [from] (salary, earnings, fines) to [to]; inactive, it is removed there. */
    function changeEmployeeAddress(address from, address to, bool active) external onlyOwner returns (bool) {
        require(_exists(from), "Company: no such employee");
        require(!_exists(to), "Company: address taken");
        employees[to] = employees[from];
        fines[to] = fines[from];
        claimTime[to] = claimTime[from];
        carried[to] = carried[from];
        for (uint256 i = 0; i < list.length; i++) if (list[i] == from) list[i] = to;
        delete employees[from];
        delete fines[from];
        delete claimTime[from];
        delete carried[from];
        emit EmployeeAddressChanged(from, to);
        if (!active) _remove(to);
        return true;
    }

    /** Removes the employee; with [payEarnings] the earnings so far are paid out first. */
    function removeEmployee(address employee, bool payEarnings) external onlyOwner returns (bool) {
        require(_exists(employee), "Company: no such employee");
        if (payEarnings) _pay(employee);
        _remove(employee);
        return true;
    }

    function increaseFine(address employee, uint256 amount) external onlyOwner returns (uint256) {
        require(_exists(employee), "Company: no such employee");
        fines[employee] += amount;
        emit Fine(employee, amount);
        return fines[employee];
    }

    function payBonus(address employee, uint256 amount) external onlyOwner returns (uint256) {
        require(_exists(employee), "Company: no such employee");
        address token = employees[employee].token;
        _send(token, employee, amount);
        emit Bonus(employee, token, amount);
        return amount;
    }

    /** Pays [employee] what it has earned less its fines; the employee or the owner may call it. */
    function pay(address employee) external returns (uint256) {
        require(msg.sender == employee || msg.sender == owner, "Company: not allowed");
        require(_exists(employee), "Company: no such employee");
        return _pay(employee);
    }

    function withdraw(address token, uint256 amount) external onlyOwner returns (bool) {
        _send(token, owner, amount);
        emit Withdraw(token, amount);
        return true;
    }

    /** Earned and not yet paid, fines not taken off. */
    function pending(address employee) public view returns (uint256) {
        return carried[employee] + _accrued(employee, block.timestamp);
    }

    function pendingTill(address employee, uint256 time) external view returns (uint256) {
        return carried[employee] + _accrued(employee, time);
    }

    function getEmployees() external view returns (EmployeeView[] memory out) {
        out = new EmployeeView[](list.length);
        for (uint256 i = 0; i < list.length; i++) {
            address a = list[i];
            Salary memory s = employees[a];
            out[i] = EmployeeView(a, s.token, s.period, s.salary, s.startTime, s.endTime, fines[a], claimTime[a]);
        }
    }

    mapping(address => uint256) private carried;

    function _exists(address employee) private view returns (bool) {
        return employees[employee].salary != 0 || employees[employee].token != address(0);
    }

    function _periodSeconds(uint8 period) private pure returns (uint256) {
        if (period == 0) return 1 days;
        if (period == 1) return 7 days;
        if (period == 2) return 30 days;
        return 365 days;
    }

    function _accrued(address employee, uint256 till) private view returns (uint256) {
        Salary memory s = employees[employee];
        uint256 from = claimTime[employee] > s.startTime ? claimTime[employee] : s.startTime;
        if (s.endTime != 0 && till > s.endTime) till = s.endTime;
        if (till <= from) return 0;
        return s.salary * (till - from) / _periodSeconds(s.period);
    }

    function _settle(address employee) private {
        carried[employee] += _accrued(employee, block.timestamp);
        if (block.timestamp > claimTime[employee]) claimTime[employee] = block.timestamp;
    }

    function _pay(address employee) private returns (uint256 amount) {
        _settle(employee);
        uint256 earned = carried[employee];
        uint256 fine = fines[employee];
        amount = earned > fine ? earned - fine : 0;
        fines[employee] = fine > earned ? fine - earned : 0;
        carried[employee] = 0;
        if (amount > 0) _send(employees[employee].token, employee, amount);
        emit Paid(employee, employees[employee].token, amount);
    }

    function _remove(address employee) private {
        for (uint256 i = 0; i < list.length; i++) {
            if (list[i] == employee) {
                list[i] = list[list.length - 1];
                list.pop();
                break;
            }
        }
        delete employees[employee];
        delete fines[employee];
        delete claimTime[employee];
        delete carried[employee];
        emit EmployeeRemoved(employee);
    }

    function _send(address token, address to, uint256 amount) private {
        if (token == address(0) || token == 0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13) {
            (bool ok, ) = payable(to).call{value: amount}("");
            require(ok, "Company: native transfer failed");
        } else {
            require(IERC20(token).transfer(to, amount), "Company: token transfer failed");
        }
    }
}
