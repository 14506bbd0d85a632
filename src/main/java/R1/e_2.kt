// R1.e_2: coil ErrorResult
package R1

typealias e_2 = coil.request.ErrorResult
