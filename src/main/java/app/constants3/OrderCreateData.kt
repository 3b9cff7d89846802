package app.constants3

import app.core.Data

/**
 * Wraps the orderCreate field returned by the OrderCreateMutation document.
 */
data class OrderCreateData(val orderCreate: OrderCreate) : Data
