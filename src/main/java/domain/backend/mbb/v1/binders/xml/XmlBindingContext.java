/*
 * Binding context that also carries the pull parser, so nested binders all read from the same
 * stream position.
 */
package domain.backend.mbb.v1.binders.xml;

import domain.backend.mbb.v1.binders.BindingContext;

import org.kxml2.io.KXmlParser;

public class XmlBindingContext extends BindingContext {
	
	public KXmlParser parser;
	
	public XmlBindingContext(KXmlParser parser, Object model, String namespace, String name) {
		super(model, namespace, name);
		this.parser = parser;
	}

}
