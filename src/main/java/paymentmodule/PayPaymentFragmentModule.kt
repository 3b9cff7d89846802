package paymentmodule

/**
 * Module of the PayPaymentFragment subcomponent; each injection gets its own instance.
 */
class PayPaymentFragmentModule
