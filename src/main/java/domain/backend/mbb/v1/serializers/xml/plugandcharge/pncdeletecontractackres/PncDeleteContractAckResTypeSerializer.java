/*
 * Writes a PncDeleteContractAckResType model as one XML element into the context's writer. The
 * element's name, namespace, prefix and optional xsi:type come from the caller's context, and its
 * only child is the required sessionCounterMbb. The child context is built like in the other type
 * serializers but no nested serializer here uses it.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractAckResTypeSerializer implements  IModelSerializer{
	private PncDeleteContractAckResType model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractAckResType)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractAckRes";
		String _namespacePrefix = "pncDeleteContractAckRes";
		 
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractAckRes", "http://www.vw.com/mbb/pncDeleteContractAckRes", _sc.name);

		try {

			// Prefixes are bound before startTag so that their declarations appear on this
			// element. This schema's own prefix is added only when the element's namespace differs
			// from it.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractAckRes")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}
			_s.startTag(_sc.namespace, _sc.name);
			// With xsiType "Foo", the attribute value is pncDeleteContractAckRes:Foo.
			if (_sc.xsiType != null) {
				_s.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer("pncDeleteContractAckRes:")
								.append(_sc.xsiType).toString());
			}


				// The check comes after startTag, so a missing counter leaves an unclosed element
				// in the writer when the exception is thrown.
				if (!model.hasSessionCounterMbb()) {
					Log.d(this.getClass().getName(),
							"Missing required Element sessionCounterMbb");
					throw new SerializerException(
							"Missing required Element sessionCounterMbb");
				} else {
					
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractAckRes",
	 							"sessionCounterMbb");
	 					// Written as decimal text, so 42 becomes "42".
	 					_s.text(Long.toString(model
	 							.getSessionCounterMbb()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractAckRes",
	 							"sessionCounterMbb");

				}


			_s.endTag(_sc.namespace, _sc.name);

		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			// I/O errors from the writer are logged and wrapped, keeping the cause.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}

}
