/*
 * Writes a PncDeleteContractAckReqType model as one XML element into the writer held by the
 * serialization context. The caller's context supplies the element's name, namespace, prefix and
 * optional xsi:type. Three required children follow in a fixed order: contractMemoryIndex,
 * responseCode and sessionCounterMbb. The responseCode child is handed to
 * ResponseCodeTypeSerializer through a child context that shares the same writer.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractAckReqTypeSerializer implements  IModelSerializer{
	/**
	 * Reassigned from the context on every serialize call.
	 */
	private PncDeleteContractAckReqType model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractAckReqType)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractAckReq";
		String _namespacePrefix = "pncDeleteContractAckReq";
		 
		// Child context for nested types. It has the same writer, no model yet, this schema's
		// prefix and namespace, and the caller's element name until it is overridden below.
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractAckReq", "http://www.vw.com/mbb/pncDeleteContractAckReq", _sc.name);

		try {

			// Prefixes must be bound before startTag so that their declarations land on this
			// element.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				// When the element itself is in another namespace, this schema's prefix is bound
				// too, for the children written in this schema's namespace.
				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractAckReq")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}
			_s.startTag(_sc.namespace, _sc.name);
			// With xsiType "Foo", the attribute value becomes pncDeleteContractAckReq:Foo.
			if (_sc.xsiType != null) {
				_s.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer("pncDeleteContractAckReq:")
								.append(_sc.xsiType).toString());
			}


				// Each required child is checked just before it is written. On a missing child,
				// the open tag and any earlier children are already in the writer when the
				// exception is thrown.
				if (!model.hasContractMemoryIndex()) {
					Log.d(this.getClass().getName(),
							"Missing required Element contractMemoryIndex");
					throw new SerializerException(
							"Missing required Element contractMemoryIndex");
				} else {
					
						 
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractAckReq",
	 							"contractMemoryIndex");
	 					// The long is written as decimal text; 3 becomes "3" and -1 becomes "-1".
	 					_s.text(Long.toString(model
	 							.getContractMemoryIndex()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractAckReq",
	 							"contractMemoryIndex");

				}


				if (!model.hasResponseCode()) {
					Log.d(this.getClass().getName(),
							"Missing required Element responseCode");
					throw new SerializerException(
							"Missing required Element responseCode");
				} else {
					
						IModelSerializer responseCodeIModelSerializer = new ResponseCodeTypeSerializer();
						// Model and name are set on the reused child context just before the call,
						// and the nested serializer writes the whole responseCode element.
						_subsc.model = model.getResponseCode();
						_subsc.name = "responseCode";
						responseCodeIModelSerializer.serialize(_subsc);

				}


				if (!model.hasSessionCounterMbb()) {
					Log.d(this.getClass().getName(),
							"Missing required Element sessionCounterMbb");
					throw new SerializerException(
							"Missing required Element sessionCounterMbb");
				} else {
					
						 
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractAckReq",
	 							"sessionCounterMbb");
	 					_s.text(Long.toString(model
	 							.getSessionCounterMbb()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractAckReq",
	 							"sessionCounterMbb");

				}


			_s.endTag(_sc.namespace, _sc.name);

		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			// Writer I/O failures are logged and rethrown with the original message and cause.
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}

}
