/*
 * Writes a PncDeleteContractAckRequest by delegating its single required part to
 * PncDeleteContractAckReqTypeSerializer; it opens no element of its own. The child context it
 * passes carries the caller's element name with this schema's namespace and prefix, so the root
 * element comes out in that namespace. getDataFormat reads the model stored by serialize, so it
 * gives a result only after serialize has run.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractAckRequestSerializer implements  IModelSerializer{
	private PncDeleteContractAckRequest model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractAckRequest)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractAckReq";
		String _namespacePrefix = "pncDeleteContractAckReq";
		 
		// Keeps the caller's name, so the delegate's root element uses that name.
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractAckReq", "http://www.vw.com/mbb/pncDeleteContractAckReq", _sc.name);

		try {

			// Bindings made here take effect on the delegate's startTag, which is the next tag the
			// writer opens.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractAckReq")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}


				// When the part is missing, nothing but prefix bindings has reached the writer
				// before the throw.
				if (!model.hasPncDeleteContractAckReq()) {
					Log.d(this.getClass().getName(),
							"Missing required Element pncDeleteContractAckReq");
					throw new SerializerException(
							"Missing required Element pncDeleteContractAckReq");
				} else {
					
						IModelSerializer pncDeleteContractAckReqIModelSerializer = new PncDeleteContractAckReqTypeSerializer();
						_subsc.model = model.getPncDeleteContractAckReq();
						pncDeleteContractAckReqIModelSerializer
								.serialize(_subsc);

				}



		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
    /**
     * Builds the media type from a fixed prefix, the model's XSD schema name and a "+xml" suffix.
     * The model field is null until serialize has set it.
     */
    public String getDataFormat() {
            return new StringBuffer("application/vnd.vwg.mbb.") 
                    .append(model.getXSDschemaName())
                    .append("+xml").toString();
    }

}
