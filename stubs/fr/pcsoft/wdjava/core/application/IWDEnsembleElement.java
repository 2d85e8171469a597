// Stand-in for the runtime that the generated code is built against: what a class belongs to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
