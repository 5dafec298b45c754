package oracle.maf.api.platform.android;

import oracle.adfmf.util.Utility;

/**
 * Defines permission group identifiers.
 *
 */
public enum PermissionGroup 
{
    /**
     * get matches these strings, not the constant names, so they must stay distinct ignoring case.
     */
    Calendar         ( "Calendar" ),
    Camera           ( "Camera" ),
    Contacts         ( "Contacts" ),
    Location         ( "Location" ),
    Microphone       ( "Microphone" ),
    Phone            ( "Phone" ),
    Sensors          ( "Sensors" ),
    SMS              ( "SMS" ),
    Storage          ( "Storage" );
    
    private PermissionGroup(String value)
    {
        _value = value;
    }
    
    /**
     * Retrieves the { @link PermissionGroup } of the supplied value.
     * 
     * @param value the supplied value
     * @return the { @link PermissionGroup }
     */
    public static PermissionGroup get(String value)
    {
        if (Utility.isEmpty(value)) return null;
        
        for (PermissionGroup entry : PermissionGroup.values())
        {
            // Matching ignores case, so "sms" and "Sms" both resolve to SMS.
            if (value.equalsIgnoreCase(entry._value))
            {
                return entry;
            }
        }
        
        // Unknown input gives null rather than the exception valueOf throws, so callers must check
        // for it.
        return null;
    }
    
    /**
     * Retrieves the value of the { @link PermissionGroup }.
     * @return the value of the { @link PermissionGroup }
     */
    public String getValue()
    {
        return _value;
    }
    
    private final String _value;
}
