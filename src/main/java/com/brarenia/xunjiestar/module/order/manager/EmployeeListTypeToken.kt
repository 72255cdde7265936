package com.brarenia.xunjiestar.module.order.manager

import com.google.gson.reflect.TypeToken
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse

/* renamed from: com.brarenia.xunjiestar.module.order.manager.OrderDetailsActivity$initEmployeeList$employeeType$1 */
class EmployeeListTypeToken : TypeToken<MutableList<CleanEmployeeFeiPeiResponse>>()
