/*
 * Writes a PncDeleteContractJobType model as one XML element into the context's writer, under the
 * name, namespace and optional xsi:type that the caller's context gives. Four required children
 * follow in a fixed order: contractMemoryIndex, ocspResponse, ocspSignerCert and
 * sessionCounterMbb. The two long values become decimal text and the two OCSP byte fields become
 * Base64 text. A missing child stops the output with a SerializerException after the open tag and
 * any earlier children have been written.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractJobTypeSerializer implements  IModelSerializer{
	private PncDeleteContractJobType model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractJobType)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractJob";
		String _namespacePrefix = "pncDeleteContractJob";
		 
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractJob", "http://www.vw.com/mbb/pncDeleteContractJob", _sc.name);

		try {

			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				// This schema's prefix is bound only when the element's own namespace differs, so
				// the children below always get a declared prefix.
				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractJob")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}
			_s.startTag(_sc.namespace, _sc.name);
			// With xsiType "Foo", the attribute value is pncDeleteContractJob:Foo.
			if (_sc.xsiType != null) {
				_s.attribute(
						"http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer("pncDeleteContractJob:")
								.append(_sc.xsiType).toString());
			}


				if (!model.hasContractMemoryIndex()) {
					Log.d(this.getClass().getName(),
							"Missing required Element contractMemoryIndex");
					throw new SerializerException(
							"Missing required Element contractMemoryIndex");
				} else {
					
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractJob",
	 							"contractMemoryIndex");
	 					// A memory index of 2 is written as the text "2".
	 					_s.text(Long.toString(model
	 							.getContractMemoryIndex()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractJob",
	 							"contractMemoryIndex");

				}


				// Presence is checked through the has-method before the bytes are read, so the
				// Base64 helper only runs for a field that is set.
				if (!model.hasOcspResponse()) {
					Log.d(this.getClass().getName(),
							"Missing required Element ocspResponse");
					throw new SerializerException(
							"Missing required Element ocspResponse");
				} else {
					
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractJob",
	 							"ocspResponse");
	 					// The byte array is encoded with the project's Base64 helper so that
	 					// binary data can be carried as element text.
	 					_s.text(Base64.encode(model.getOcspResponse()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractJob",
	 							"ocspResponse");

				}


				if (!model.hasOcspSignerCert()) {
					Log.d(this.getClass().getName(),
							"Missing required Element ocspSignerCert");
					throw new SerializerException(
							"Missing required Element ocspSignerCert");
				} else {
					
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractJob",
	 							"ocspSignerCert");
	 					_s.text(Base64.encode(model.getOcspSignerCert()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractJob",
	 							"ocspSignerCert");

				}


				// The session counter is written last, after both OCSP fields.
				if (!model.hasSessionCounterMbb()) {
					Log.d(this.getClass().getName(),
							"Missing required Element sessionCounterMbb");
					throw new SerializerException(
							"Missing required Element sessionCounterMbb");
				} else {
					
	 					_s.startTag("http://www.vw.com/mbb/pncDeleteContractJob",
	 							"sessionCounterMbb");
	 					_s.text(Long.toString(model
	 							.getSessionCounterMbb()));
	 					_s.endTag(
	 							"http://www.vw.com/mbb/pncDeleteContractJob",
	 							"sessionCounterMbb");

				}


			// Closes the root element with the same namespace and name passed to startTag.
			_s.endTag(_sc.namespace, _sc.name);

		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}

}
