package com.veltero.app.managers
