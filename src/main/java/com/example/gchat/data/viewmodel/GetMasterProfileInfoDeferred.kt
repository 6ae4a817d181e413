/*
 * Returns the repository's master profile Resource<String> unchanged, as a private extension.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.Resource

private suspend fun EkycViewModel.getMasterProfileInfoDeferred(): Resource<String> = ekycRepository.masterProfileDeferred()
